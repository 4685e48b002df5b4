/*
 * Event carrying a Code, assigned through the inherited setCode.
 */
package com.soltetro.juhe.Event;

public class LoginEvent extends BaseEvent {

    public LoginEvent(String code){
        setCode(code);
    }
}

/*
 * Event carrying a Code, written straight into the inherited protected field.
 */
package com.soltetro.juhe.Event;

public class FindPassEvent extends BaseEvent {
    public FindPassEvent(String Code){
        this.Code=Code;
    }
}

/*
 * Base event carrying one string Code, which subclasses set through a constructor, the protected
 * field or setCode.
 */
package com.soltetro.juhe.Event;

public class BaseEvent {
    protected String Code;
    public BaseEvent(){}

    public BaseEvent(String Code){
        this.Code=Code;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}

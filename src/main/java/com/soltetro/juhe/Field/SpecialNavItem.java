/*
 * Pairs a code with display text; the no-argument constructor leaves both null.
 */
package com.soltetro.juhe.Field;

public class SpecialNavItem {

    public String code;
    public String text;

    public SpecialNavItem(){}

    public SpecialNavItem(String code,String text){
        this.code=code;
        this.text=text;
    }
}

/*
 * Adds a UserInfo object as data to the inherited code and msg.
 */
package com.soltetro.juhe.Model;

import com.soltetro.juhe.Field.UserInfo;

public class UserModel extends CallModel{

    public UserInfo data;
}

/*
 * Plain record of one voice message: its file, ids, times, read flag and root fields.
 */
package com.soltetro.juhe.Field;

public class VoiceMsgItem {

    public int id;
    public String msgFile;
    public String msgId;
    public int time;
    public int rootId;
    public String date;
    public int isRead;
    public String rootName;
    public int duration;
    public int isRoot;
    public boolean isShow;
}

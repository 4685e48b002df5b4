/*
 * Holds one page of voice messages with pageIndex, pageCount and VoiceMsgItem entries. pageIndex
 * is a String, while pageCount is an int.
 */
package com.soltetro.juhe.Model;

import com.soltetro.juhe.Field.VoiceMsgItem;

import java.util.List;

public class VoiceMsgModel extends CallModel {

    public Data data;

    public static class Data {

        public String pageIndex;
        public int pageCount;
        public List<VoiceMsgItem> list;
    }
}

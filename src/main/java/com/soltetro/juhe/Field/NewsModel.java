/*
 * Response envelope of code, data and msg, which fastjson maps through the JSONField names; data
 * holds title, content and img strings. Lombok @Data generates getters, setters, equals, hashCode
 * and toString.
 */
package com.soltetro.juhe.Field;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class NewsModel {

    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "data")
    public DataDTO data;
    @JSONField(name = "msg")
    public String msg;

    @NoArgsConstructor
    @Data
    public static class DataDTO {

        @JSONField(name = "title")
        public String title;
        @JSONField(name = "content")
        public String content;
        @JSONField(name = "img")
        public String img;
    }
}

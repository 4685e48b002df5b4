/*
 * One saved search term, with a Long id and the term's text; DaoSession registers this class with
 * SearchDataDao.
 */
package com.soltetro.juhe.Sqlite.Field;

//搜索历史 (表 SEARCH_DATA)
public class SearchData {
    private Long id;
    private String name;

    public SearchData(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

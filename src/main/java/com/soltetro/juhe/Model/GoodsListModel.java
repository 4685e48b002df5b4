/*
 * Holds one page of goods for a list screen, as a page size plus GoodsItem entries, alongside the
 * inherited code and msg.
 */
package com.soltetro.juhe.Model;

import com.soltetro.juhe.Field.GoodsItem;

import java.util.List;

public class GoodsListModel extends CallModel{

    /**
     * data : {"list":[{"commission":0,"count":"921","id":10,"is_love":0,"isShow":"None","maxPrice":"20","minPrice":"20","salesCount":0,"sort":50,"title":"安慕希 希腊风味酸奶酸奶 水果捞 230/200g*10","views_count":6},{"commission":3,"count":"621","id":16,"is_love":0,"isShow":"None","maxPrice":"15","minPrice":"12","salesCount":0,"sort":0,"title":"柔雅 弱酸性 温和修护 抑菌水120ml","views_count":0},{"commission":2,"count":"500","id":11,"is_love":0,"isShow":"None","maxPrice":"20","minPrice":"20","salesCount":4,"sort":0,"title":"心心搭配 黑白东坡肉280g","views_count":0},{"commission":0,"count":"1000","id":15,"is_love":0,"isShow":"None","maxPrice":"999.99","minPrice":"999.99","salesCount":18,"sort":0,"title":"羊肉","views_count":8},{"commission":0,"count":"0","id":60,"is_love":0,"isShow":"None","maxPrice":"10.00","minPrice":"10.00","salesCount":8,"sort":0,"title":"测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试","views_count":1},{"commission":0,"count":"0","id":33,"is_love":0,"isShow":"None","maxPrice":"80.00","minPrice":"76.00","salesCount":0,"sort":0,"title":"iphone 12","views_count":12},{"commission":0,"count":"0","id":35,"is_love":0,"isShow":"None","maxPrice":"100.00","minPrice":"100.00","salesCount":0,"sort":0,"title":"tomato","views_count":0},{"commission":0,"count":"0","id":34,"is_love":0,"isShow":"None","maxPrice":"100.00","minPrice":"100.00","salesCount":0,"sort":0,"title":"mangguo","views_count":0},{"commission":0,"count":"0","id":31,"is_love":0,"isShow":"None","maxPrice":"9.90","minPrice":"9.90","salesCount":16,"sort":0,"title":"这是又一个测试","views_count":0},{"commission":0,"count":"0","id":19,"is_love":0,"isShow":"None","maxPrice":"5.00","minPrice":"5.00","salesCount":0,"sort":0,"title":"苹果","views_count":0},{"commission":0,"count":"0","id":12,"is_love":0,"isShow":"None","maxPrice":"98.00","minPrice":"8.00","salesCount":16,"sort":0,"title":"心心搭配 口水鸡100g","views_count":1},{"commission":0,"count":"0","id":22,"is_love":0,"isShow":"None","maxPrice":"12.00","minPrice":"12.00","salesCount":0,"sort":0,"title":"触手可热 香菜150g","views_count":2},{"commission":0,"count":"0","id":23,"is_love":0,"isShow":"None","maxPrice":"7.20","minPrice":"7.20","salesCount":0,"sort":0,"title":"旺旺 仙贝52g ","views_count":0},{"commission":0,"count":"0","id":25,"is_love":0,"isShow":"None","maxPrice":"4.00","minPrice":"4.00","salesCount":0,"sort":0,"title":"安慕希 希腊风味酸奶酸奶 水果捞 230g*10","views_count":0},{"commission":0,"count":"0","id":26,"is_love":0,"isShow":"None","maxPrice":"10.00","minPrice":"10.00","salesCount":0,"sort":0,"title":"纯益有力乐  慕丝凝乳酸乳酸奶100g*12","views_count":0}],"pageSize":1}
     */

    public Data data;

    /**
     * The sample has pageSize 1 together with fifteen entries in list, so pageSize is not the
     * number of entries returned.
     */
    public static class Data {
        /**
         * list : [{"commission":0,"count":"921","id":10,"is_love":0,"isShow":"None","maxPrice":"20","minPrice":"20","salesCount":0,"sort":50,"title":"安慕希 希腊风味酸奶酸奶 水果捞 230/200g*10","views_count":6},{"commission":3,"count":"621","id":16,"is_love":0,"isShow":"None","maxPrice":"15","minPrice":"12","salesCount":0,"sort":0,"title":"柔雅 弱酸性 温和修护 抑菌水120ml","views_count":0},{"commission":2,"count":"500","id":11,"is_love":0,"isShow":"None","maxPrice":"20","minPrice":"20","salesCount":4,"sort":0,"title":"心心搭配 黑白东坡肉280g","views_count":0},{"commission":0,"count":"1000","id":15,"is_love":0,"isShow":"None","maxPrice":"999.99","minPrice":"999.99","salesCount":18,"sort":0,"title":"羊肉","views_count":8},{"commission":0,"count":"0","id":60,"is_love":0,"isShow":"None","maxPrice":"10.00","minPrice":"10.00","salesCount":8,"sort":0,"title":"测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试","views_count":1},{"commission":0,"count":"0","id":33,"is_love":0,"isShow":"None","maxPrice":"80.00","minPrice":"76.00","salesCount":0,"sort":0,"title":"iphone 12","views_count":12},{"commission":0,"count":"0","id":35,"is_love":0,"isShow":"None","maxPrice":"100.00","minPrice":"100.00","salesCount":0,"sort":0,"title":"tomato","views_count":0},{"commission":0,"count":"0","id":34,"is_love":0,"isShow":"None","maxPrice":"100.00","minPrice":"100.00","salesCount":0,"sort":0,"title":"mangguo","views_count":0},{"commission":0,"count":"0","id":31,"is_love":0,"isShow":"None","maxPrice":"9.90","minPrice":"9.90","salesCount":16,"sort":0,"title":"这是又一个测试","views_count":0},{"commission":0,"count":"0","id":19,"is_love":0,"isShow":"None","maxPrice":"5.00","minPrice":"5.00","salesCount":0,"sort":0,"title":"苹果","views_count":0},{"commission":0,"count":"0","id":12,"is_love":0,"isShow":"None","maxPrice":"98.00","minPrice":"8.00","salesCount":16,"sort":0,"title":"心心搭配 口水鸡100g","views_count":1},{"commission":0,"count":"0","id":22,"is_love":0,"isShow":"None","maxPrice":"12.00","minPrice":"12.00","salesCount":0,"sort":0,"title":"触手可热 香菜150g","views_count":2},{"commission":0,"count":"0","id":23,"is_love":0,"isShow":"None","maxPrice":"7.20","minPrice":"7.20","salesCount":0,"sort":0,"title":"旺旺 仙贝52g ","views_count":0},{"commission":0,"count":"0","id":25,"is_love":0,"isShow":"None","maxPrice":"4.00","minPrice":"4.00","salesCount":0,"sort":0,"title":"安慕希 希腊风味酸奶酸奶 水果捞 230g*10","views_count":0},{"commission":0,"count":"0","id":26,"is_love":0,"isShow":"None","maxPrice":"10.00","minPrice":"10.00","salesCount":0,"sort":0,"title":"纯益有力乐  慕丝凝乳酸乳酸奶100g*12","views_count":0}]
         * pageSize : 1
         */

        public int pageSize;
        /**
         * Entries use the shared GoodsItem type rather than a nested class.
         */
        public List<GoodsItem> list;
    }
}

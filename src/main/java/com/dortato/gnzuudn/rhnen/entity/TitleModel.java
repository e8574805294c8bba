package com.dortato.gnzuudn.rhnen.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A poster category of Tab2Frament's title list.
 */
public class TitleModel {
    public String title;

    public TitleModel(String title) {
        this.title = title;
    }

    /**
     * The titles in the order of Tab2Frament's switch.
     */
    public static List<TitleModel> getData() {
        List<TitleModel> list = new ArrayList<>();
        for (String title : new String[]{"漫威", "蝙蝠", "蜘蛛", "古装", "好莱坞", "动画", "电影"}) {
            list.add(new TitleModel(title));
        }
        return list;
    }
}

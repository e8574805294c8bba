package com.dortato.gnzuudn.rhnen.entity;

import java.io.Serializable;

/**
 * A poster (image) or a quote (title and content); Serializable to travel in an Intent.
 */
public class DataModel implements Serializable {
    public String image;
    public String title;
    public String content;
}

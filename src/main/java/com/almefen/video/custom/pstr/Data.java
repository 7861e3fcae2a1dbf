/*
 * Pairs a drawable resource id with optional text; the one-argument constructor leaves txt null.
 */
package com.almefen.video.custom.pstr;

public class Data {
    public int imageId;
    public String txt;
    Data(int imageId,String text) {
        this.imageId = imageId;
        this.txt= text;

    }
    Data(int imageId) {
        this.imageId = imageId;
    }
    public String getTxt() {
        return this.txt;
    }
}

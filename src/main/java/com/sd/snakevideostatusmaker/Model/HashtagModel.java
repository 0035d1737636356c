/*
 * setImage stores the int as decimal text, for example 42 as "42", so callers of getImage must
 * parse it back to use it as a resource.
 */
package com.sd.snakevideostatusmaker.Model;

/**
 * One hashtag tile: a drawable id, kept as its decimal string, and a name.
 */
public class HashtagModel {
    String image;
    String name;

    public void setImage(int image) {
        this.image = String.valueOf(image);
    }

    public String getImage() {
        return image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

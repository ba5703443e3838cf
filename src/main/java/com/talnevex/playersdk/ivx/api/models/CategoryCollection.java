/*
 * Gson wrapper whose "data" key holds a list of categories; getData returns null when the key is
 * absent.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged list.
 */
public class CategoryCollection {

    @SerializedName("data")
    @Expose
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }
}

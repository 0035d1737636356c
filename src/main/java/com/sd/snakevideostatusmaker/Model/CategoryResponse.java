/*
 * Gson fills these fields from the JSON of ApiInterface.getVideoCategories. A key missing from the
 * JSON leaves its field at 0 or null.
 */
package com.sd.snakevideostatusmaker.Model;

import java.util.List;

/**
 * Gson shape of the web API's category answer. The field names are the JSON keys.
 */
public class CategoryResponse {
    public int totalPages;
    public int currentPage;
    public List<Datum> data;

    public static class Datum {
        public int id;
        public String icon;
    }
}

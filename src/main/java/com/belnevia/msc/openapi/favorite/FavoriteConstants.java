/*
 * Defines one public string constant, ActivityPublish, under the name ACTIVITY_PUBLISH.
 */
package com.belnevia.msc.openapi.favorite;

public class FavoriteConstants {
    /**
     * 活动发布
     */
    public static final String ACTIVITY_PUBLISH = "ActivityPublish";
}

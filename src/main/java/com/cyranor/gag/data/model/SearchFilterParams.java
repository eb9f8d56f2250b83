/*
 * Holds the current search filter values as one process-wide object, created on the first
 * getInstance call. Every field starts null. clearFilterData resets the filters by replacing the
 * shared instance rather than clearing fields. isSearchFilterActive compares each value with its
 * default.
 */
package com.cyranor.gag.data.model;

import com.cyranor.gag.util.Constants;

public class SearchFilterParams {
    private static SearchFilterParams instance;

    private Integer gender;
    private Integer postType;
    private Integer sort;
    private Integer timePeriod;
    private Integer topicId;

    private SearchFilterParams() {
    }

    public static SearchFilterParams getInstance() {
        if(instance == null)
            instance = createInstance();
        return instance;
    }

    private static SearchFilterParams createInstance() {
        if(instance == null)
            synchronized (SearchFilterParams.class) {
                // Both the null check in getInstance and the one above run outside this lock; only
                // the assignment itself is inside it.
                instance = new SearchFilterParams();
            }

        return instance;
    }

    /**
     * Clear filter data
     */
    public void clearFilterData() {
        // Only later getInstance calls see the reset; a reference obtained before this call keeps
        // its old values.
        instance = new SearchFilterParams();
    }

    /**
     * Return true if any filter differs from its default value.
     */
    private boolean isSearchFilterActive(){
        boolean isActive;
        // For each filter, both null and the default count as inactive: -1 for topic and gender,
        // and the Constants values for the others. For example, sort set to Constants.RELEVANCY
        // with every other field null gives false, and a topicId of 5 alone gives true.
        isActive = topicId != null && topicId != -1;
        isActive = isActive || (sort != null && sort != Constants.RELEVANCY);
        isActive = isActive || (timePeriod != null && timePeriod != Constants.ALL_TIME);
        isActive = isActive || (gender != null && gender != -1);
        isActive = isActive || (postType != null && postType != Constants.POST_ALL);

        return isActive;
    }

    /**
     * Getters
     */
    public Integer getGender() {
        return gender;
    }

    public Integer getPostType() {
        return postType;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getTimePeriod() {
        return timePeriod;
    }

    public Integer getTopicId() {
        return topicId;
    }

    /**
     * Setters
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTimePeriod(Integer timePeriod) {
        this.timePeriod = timePeriod;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }
}

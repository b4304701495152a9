// Stand-in for the Baidu search SDK's SearchResult (com.baidu.mapapi.search.core): the error state of an answer.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}

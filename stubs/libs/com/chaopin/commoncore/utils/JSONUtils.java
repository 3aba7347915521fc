// Stand-in for JSONUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: JSON text of an object, through fastjson.
package com.chaopin.commoncore.utils;

import com.alibaba.fastjson.JSON;

public class JSONUtils {

    public static String toJsonString(Object obj) {
        return JSON.toJSONString(obj);
    }
}

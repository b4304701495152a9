// Stand-in for the Baidu map SDK's coordinate types (com.baidu.mapapi.CoordType).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}

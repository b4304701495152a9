// Stand-in for drake BRV's DividerOrientation (package name as the callers spell it).
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }

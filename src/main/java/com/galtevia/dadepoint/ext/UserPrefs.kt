/*
 * Declares the driver's stored values as Context extension properties delegated to
 * PreferenceKotlin with an empty name, so each key equals the property name and each type follows
 * its default.
 */
package com.galtevia.dadepoint.ext

import android.content.Context

// The signed-in driver's values, copied from getUserInfo (MainActivity, MineFragment) and read
// across the app. Each is kept under its own property name; the get/set/is functions of the same
// values are in UserPrefsExt.kt (ctx.getX()) and UserPrefsFun.kt (getX(ctx)), as their callers
// call them.
var Context.user_image by PreferenceKotlin("", "")
/**
 * Renaming any property here changes its key, so a value saved under the old name is no longer
 * read and the default comes back.
 */
var Context.user_name by PreferenceKotlin("", "")
var Context.user_phone by PreferenceKotlin("", "")
var Context.inviteCode by PreferenceKotlin("", "")
var Context.inviteImg by PreferenceKotlin("", "")
var Context.inviteLink by PreferenceKotlin("", "")
/** "0" new driver, "1" experienced. */
var Context.kind by PreferenceKotlin("", "")
var Context.province by PreferenceKotlin("", "")
var Context.city by PreferenceKotlin("", "")
/** Platform display name, first-level id and second-level id. */
var Context.platform by PreferenceKotlin("", "")
var Context.platform1 by PreferenceKotlin("", "")
var Context.platform2 by PreferenceKotlin("", "")
/** JSON list of the PoiInfo searched for. */
var Context.searchHistoryList by PreferenceKotlin("", "")
/**
 * With a default of "0", an unset counter or flag reads as "0" rather than empty, and since these
 * are Strings, callers compare text, not numbers.
 */
var Context.xindou by PreferenceKotlin("", "0")
/** "1" signed in today. */
var Context.sign by PreferenceKotlin("", "0")
var Context.signNum by PreferenceKotlin("", "0")
/** "1" VIP, with its expiry date in vipdata. */
var Context.vip by PreferenceKotlin("", "0")
var Context.vipdata by PreferenceKotlin("", "")
/** The match taken part in; empty when none. */
var Context.gameId by PreferenceKotlin("", "")
/** "0" coming soon, "1" open, "2" too few drivers (realPerson of needPerson). */
var Context.gameOpen by PreferenceKotlin("", "")
/**
 * Like gameOpen, these are Strings, so comparing realPerson with needPerson needs the caller to
 * parse them as numbers.
 */
var Context.needPerson by PreferenceKotlin("", "")
var Context.realPerson by PreferenceKotlin("", "")
/** Revenue in the current match. */
var Context.user_amount by PreferenceKotlin("", "0")
/** "1" once the rescue profile (car and contacts) is complete. */
var Context.isws by PreferenceKotlin("", "")
var Context.carbrand by PreferenceKotlin("", "")
var Context.carcolor by PreferenceKotlin("", "")
var Context.phoneone by PreferenceKotlin("", "")
var Context.phonetwo by PreferenceKotlin("", "")
/** True until the home map has centred the floating button once. */
var Context.firstInit by PreferenceKotlin("", true)
/**
 * These Booleans default to false, so a fresh install reads as neither granted nor requested.
 */
var Context.hasLocationPermission by PreferenceKotlin("", false)
var Context.hasRequestPermission by PreferenceKotlin("", false)
/** Voice broadcast on. */
var Context.playingBao by PreferenceKotlin("", false)

/*
 * Thin wrappers that give the preference properties method names, each one reading or writing
 * through PreferenceKotlin on every call.
 */
package com.galtevia.dadepoint.ext

import android.content.Context

// ctx.getX() / ctx.setX(v) forms of the values in UserPrefs.kt and AppExt.kt.
fun Context.getGameId() = gameId
fun Context.getXindou() = xindou
fun Context.setXindou(value: String) { xindou = value }
fun Context.getUser_image() = user_image
fun Context.getUser_name() = user_name
fun Context.getUser_amount() = user_amount
fun Context.setUser_amount(value: String) { user_amount = value }
fun Context.getSignNum() = signNum
fun Context.setSignNum(value: String) { signNum = value }
/**
 * This returns the stored String ("1" when signed in today), not a Boolean, despite the is prefix,
 * and isVip does the same with "1" for VIP.
 */
fun Context.isSign() = sign
fun Context.setSign(value: String) { sign = value }
fun Context.isVip() = vip
fun Context.getVipdata() = vipdata
fun Context.getKind() = kind
fun Context.getIsws() = isws
fun Context.getGameOpen() = gameOpen
fun Context.getNeedPerson() = needPerson
fun Context.getRealPerson() = realPerson
/**
 * isPlayingBao does return a Boolean, and reads false when the value was never set.
 */
fun Context.isPlayingBao() = playingBao
fun Context.setPlayingBao(value: Boolean) { playingBao = value }
fun Context.getHasLocationPermission() = hasLocationPermission
/**
 * Writes go through Editor.apply, so the next read sees the new value at once even though it is
 * saved later.
 */
fun Context.setHasLocationPermission(value: Boolean) { hasLocationPermission = value }
fun Context.setHasRequestPermission(value: Boolean) { hasRequestPermission = value }
fun Context.getHasGuide() = hasGuide
fun Context.getIfOnline() = ifOnline
fun Context.setIfOnline(value: String) { ifOnline = value }
fun Context.getBalanceWallet() = balanceWallet
fun Context.setBalanceWallet(value: String) { balanceWallet = value }

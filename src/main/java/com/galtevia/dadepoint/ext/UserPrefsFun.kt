/*
 * Top-level getX(ctx) and setX(ctx, v) wrappers over the same properties, for callers that hold a
 * Context argument rather than a receiver; each call goes straight to PreferenceKotlin.
 */
package com.galtevia.dadepoint.ext

import android.content.Context

// getX(ctx) / setX(ctx, v) forms of the values in UserPrefs.kt and AppExt.kt.
fun getGameId(context: Context) = context.gameId
fun getUser_amount(context: Context) = context.user_amount
fun setUser_amount(context: Context, value: String) { context.user_amount = value }
fun getIfOnline(context: Context) = context.ifOnline
/**
 * This reads true until setFirstInit stores false, because firstInit defaults to true.
 */
fun isFirstInit(context: Context) = context.firstInit
fun setFirstInit(context: Context, value: Boolean) { context.firstInit = value }
fun setPlayingBao(context: Context, value: Boolean) { context.playingBao = value }
fun setXindou(context: Context, value: String) { context.xindou = value }
fun setSign(context: Context, value: String) { context.sign = value }
fun setSignNum(context: Context, value: String) { context.signNum = value }
/**
 * setVip and setVipdata each open their own editor, so the pair is written in two steps, and a
 * read between them sees the new flag beside the old date.
 */
fun setVip(context: Context, value: String) { context.vip = value }
fun setVipdata(context: Context, value: String) { context.vipdata = value }
fun setUser_image(context: Context, value: String) { context.user_image = value }
fun setUser_name(context: Context, value: String) { context.user_name = value }
fun setUser_phone(context: Context, value: String) { context.user_phone = value }
fun setInviteCode(context: Context, value: String) { context.inviteCode = value }
fun setInviteImg(context: Context, value: String) { context.inviteImg = value }
fun setKind(context: Context, value: String) { context.kind = value }
fun setProvince(context: Context, value: String) { context.province = value }
fun setCity(context: Context, value: String) { context.city = value }
fun setPlatform(context: Context, value: String) { context.platform = value }
fun setPlatform1(context: Context, value: String) { context.platform1 = value }
fun setPlatform2(context: Context, value: String) { context.platform2 = value }
fun setCarno(context: Context, value: String) { context.carno = value }
/**
 * Each setter keys by its property's name, so setCarbrand writes the key carbrand, the same key
 * the property reads.
 */
fun setCarbrand(context: Context, value: String) { context.carbrand = value }
fun setCarcolor(context: Context, value: String) { context.carcolor = value }
fun setPhoneone(context: Context, value: String) { context.phoneone = value }
fun setPhonetwo(context: Context, value: String) { context.phonetwo = value }

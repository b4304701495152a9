/*
 * Shared constants: numeric play, pause and stop codes for music, agreement page URLs built on
 * App.HOST and each selected by its id value, and the H5 share address.
 */
package com.galtevia.dadepoint.app

object AppConstant {

    const val PAUSE_MUSIC = 2
    const val PLAY_MUSIC = 1
    const val STOP_MUSIC = 3

    const val VIP_URL = "${App.HOST}/display/agreement?id=5"

    const val YHXY_URL = "${App.HOST}/display/agreement?id=1"

    const val YSZC_URL = "${App.HOST}/display/agreement?id=2"

    const val RECHARGE_URL = "${App.HOST}/display/agreement?id=7"

    const val VIP_ZDXF_URL = "${App.HOST}/display/agreement?id=9"

    const val VIP_XY_URL = "${App.HOST}/display/agreement?id=10"

    const val DOUYA_RULE_URL = "${App.HOST}/display/agreement?id=6"

    const val EXCHANGE_URL = "${App.HOST}/display/agreement?id=8"

    const val EXCHANGE_JINE_URL = "${App.HOST}/display/agreement?id=16"

    const val SHARE_URL = "https://app.example/h5/#/"
}

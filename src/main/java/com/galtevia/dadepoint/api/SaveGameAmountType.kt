/*
 * Provides BaseBean<DataListBean> as a concrete Type for converting responses.
 */
package com.galtevia.dadepoint.api

import com.drake.net.reflect.TypeToken
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean

class SaveGameAmountType: TypeToken<BaseBean<DataListBean>>() {
}

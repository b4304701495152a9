/*
 * Subclassing captures BaseBean<DataListBean> as a reflectable Type for response parsing.
 */
package com.galtevia.dadepoint.api

import com.drake.net.reflect.TypeToken
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean

class SaveCollectPointType: TypeToken<BaseBean<DataListBean>>() {
}

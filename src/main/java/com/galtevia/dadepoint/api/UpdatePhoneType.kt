/*
 * Captures the generic BaseBean<DataListBean> so response bodies deserialize into it.
 */
package com.galtevia.dadepoint.api

import com.drake.net.reflect.TypeToken
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean

class UpdatePhoneType : TypeToken<BaseBean<DataListBean>>(){
}

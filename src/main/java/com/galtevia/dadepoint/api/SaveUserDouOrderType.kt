/*
 * Captures BaseBean<ArrayList<DataListBean>>, so the response's data deserializes as a list.
 */
package com.galtevia.dadepoint.api

import com.drake.net.reflect.TypeToken
import com.elvora.data.BaseBean
import com.elvora.data.DataListBean
import java.util.ArrayList

class SaveUserDouOrderType:TypeToken<BaseBean<ArrayList<DataListBean>>>(){
}

// Stand-in for drake BRV's BindingAdapter: a RecyclerView adapter over `models`, one item layout
// per model class (the layout id is the view type), with bind/click/checked callbacks.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    /** Model class to layout; the block gets the model as receiver and its position. */
    val typePool = HashMap<Class<*>, Any.(Int) -> Int>()
    private val interfacePool = HashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clicks = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null

    /** The list itself is kept, so changes to it show after a notify. */
    @set:JvmName("putModels")
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** For models that are instances of [clazz]. */
    fun addInterfaceType(clazz: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[clazz] = block
    }

    @JvmName("addInterfaceTypeOf")
    fun Class<*>.addInterfaceType(block: Any.(Int) -> Int) = addInterfaceType(this, block)

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on the view [id] of any item. */
    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clicks[id] = block
    }

    @JvmName("onClickOf")
    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block)

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    // checked state
    @set:JvmName("putSingleMode")
    var singleMode = false

    fun setSingleMode(single: Boolean) {
        singleMode = single
    }

    val checkedPosition = ArrayList<Int>()
    val checkedCount get() = checkedPosition.size

    @get:JvmName("checkedModelList")
    val checkedModels: List<Any?> get() = checkedPosition.map { models!![it] }

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedModels as List<M>

    /** In single mode, checking one position unchecks the others first. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedCount == itemCount)
    }

    fun checkedAll(checked: Boolean = true) {
        if (checked) for (i in 0 until itemCount) setChecked(i, true)
        else checkedPosition.toList().forEach { setChecked(it, false) }
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val layout = typePool[model.javaClass] ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
        ?: throw IllegalStateException("No layout for ${model.javaClass.name}: add it with addType")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        // data-binding layouts carry a "layout/..." root tag
        if ((view.tag as? String)?.startsWith("layout/") == true) holder._binding = DataBindingUtil.bind<ViewDataBinding>(view)
        clicks.forEach { (id, block) -> view.findViewById<View>(id)?.setOnClickListener { holder.block(id) } }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Only onBind runs here; the real BRV BindingAdapter also sets the model on the data
        // binding's model variable and runs its pending bindings before onBind.
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val modelPosition get() = layoutPosition

        @PublishedApi
        internal var _binding: ViewBinding? = null

        @get:JvmName("modelValue")
        val model: Any? get() = models!![modelPosition]

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The item's data binding, or the view binding made by getBinding. */
        @get:JvmName("bindingValue")
        val binding: ViewBinding get() = _binding!!

        /** A ViewBinding class is bound through its static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B = _binding as? B
            ?: (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { _binding = it }
    }
}

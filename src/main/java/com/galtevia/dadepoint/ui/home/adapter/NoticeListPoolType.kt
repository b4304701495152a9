/*
 * A class implementing the (Any, Int) -> Int function type, answering with its stored layout
 * value.
 */
package com.galtevia.dadepoint.ui.home.adapter

private class NoticeListPoolType constructor(private val layout: Int) : (Any, Int) -> Int {
  /**
   * Returns the same layout for every model, whatever its type or index.
   */
  override fun invoke(model: Any, index: Int) = layout
}

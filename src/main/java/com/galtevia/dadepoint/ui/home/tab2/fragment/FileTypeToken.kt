/*
 * Captures File as a generic type for Net's reflection helpers.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import com.drake.net.reflect.TypeToken

import java.io.File

class FileTypeToken : TypeToken<File>()

package `in`.caldevex.neolite.b2bordering.util

import android.view.LayoutInflater
import android.view.ViewGroup

/** A binding's static inflate(inflater, parent, attachToParent). */
typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

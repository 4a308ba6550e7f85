// Stand-in for the cyvazo SDK's reflection extensions (com.cyvazo.sdk.common.utils.extensions), used by the
// window-callback helpers under com.cyvazo.sdk.commmon.utils: read and write a field by name or by Field.
package com.cyvazo.sdk.common.utils.extensions

import java.lang.reflect.Field

@Suppress("UNCHECKED_CAST")
fun <T> Any.get(name: String): T? = findField(name).get(this) as T?

@Suppress("UNCHECKED_CAST")
fun <T> Any.get(field: Field): T? = field.apply { isAccessible = true }.get(this) as T?

fun Any.set(name: String, value: Any?) = findField(name).set(this, value)

// The field declared on this object's class or the nearest superclass; NoSuchFieldException if none.
private fun Any.findField(name: String): Field {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        clazz.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true } }
        clazz = clazz.superclass
    }
    throw NoSuchFieldException(name)
}

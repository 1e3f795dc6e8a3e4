package to.freedom.android2

import java.lang.reflect.Proxy

/**
 * A test-local fake of an interface whose implementation another part of the app writes: [answer]
 * gets each call's method name and arguments; what it returns is the call's result.
 */
inline fun <reified T> fake(crossinline answer: (name: String, args: Array<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray())
    } as T

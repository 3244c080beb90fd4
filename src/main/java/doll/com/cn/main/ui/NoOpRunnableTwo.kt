/*
 * A singleton Runnable with an empty run method.
 */
package doll.com.cn.main.ui

internal object NoOpRunnableTwo : Runnable {
    override fun run() {
        //NO-OP
    }
}

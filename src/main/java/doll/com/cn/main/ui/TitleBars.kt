package doll.com.cn.main.ui

import android.app.Activity
import android.view.LayoutInflater
import com.orange.doll.R
import doll.com.cn.common.widget.TitleBarView

/** Sets the screen's title, with the back button on the left that closes the screen. */
internal fun Activity.initBackTitle(title: String) {
    val titleBar = findViewById<TitleBarView>(R.id.tb_title)
    titleBar.setTitle(title)
    val back = LayoutInflater.from(this).inflate(R.layout.common_ly_back, null)
    back.setOnClickListener { finish() }
    titleBar.setLeftView(back)
}

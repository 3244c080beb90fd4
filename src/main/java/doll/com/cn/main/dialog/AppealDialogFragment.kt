/*
 * Shows a bottom dialog listing appeal reasons, either for a coin refund or for a doll, chosen by
 * the Type that newInstance stores in the arguments. Tapping a reason posts an AppealInfo carrying
 * the type, the reason text and its 1-based position on the default EventBus, then dismisses the
 * dialog. The cancel button only dismisses. onActivityCreated widens the window to the full screen
 * width and anchors it to the bottom edge.
 */
package doll.com.cn.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.AppealInfo
import app.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orange.doll.R
import org.greenrobot.eventbus.EventBus

class AppealDialogFragment : DialogFragment() {

    /**
     * 弹窗内容视图
     */
    private var contentView: View? = null
    private var adapter: AppealItemAdapter? = null
    /**
     * Set from the arguments in initView. The item click listener reads it when a click happens,
     * not when the listener is set up.
     */
    private var type: Type? = null
    private var rvList: RecyclerView? = null
    private var tvTitle: AppCompatTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Translucent_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.main_dialog_appeal, container)
        initView()
        return contentView
    }

    private fun initView() {
        rvList = contentView?.findViewById(R.id.rv_list)
        tvTitle = contentView?.findViewById(R.id.tv_title)
        val layoutManager = LinearLayoutManager(activity)
        rvList?.layoutManager = layoutManager
        adapter = AppealItemAdapter()
        rvList?.adapter = adapter
        // The position is sent 1-based, so the first reason in the list is posted as 1.
        adapter?.setOnItemClickListener { adapter1, _, position ->
            val item = adapter1.getItem(position) as String
            EventBus.getDefault().post(AppealInfo(type, item, position + 1))
            dismiss()
        }
        contentView?.findViewById<View>(R.id.tv_btn_cancel)?.apply {
            setOnClickListener {
                dismiss()
            }
        }
        // The cast fails if the "type" argument is missing, so the fragment must be created
        // through newInstance. setupData depends on this value being set first.
        type = arguments?.getSerializable("type") as Type
        setupData()
    }

    private fun setupData() {
        val data = ArrayList<String>()
        // Any type other than COIN, which here means DOLL, gets the second, shorter list.
        if (type == Type.COIN) {
            tvTitle?.text = "退币原因"
            data.add("画面黑屏或定格")
            data.add("操作按键失灵")
            data.add("爪子卡住动不了")
            data.add("其他影响操作问题")
        } else {
            tvTitle?.text = "娃娃原因"
            data.add("抓取成功判断失败")
            data.add("其他问题")
        }
        adapter?.setNewData(data)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params = dialog?.window?.attributes
        // This requires the fragment to be attached to an activity. The width in params replaces
        // whatever width the dialog style set.
        params?.width = ScreenUtils.getScreenWidth(activity!!.applicationContext)
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }

    inner class AppealItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_reason_appeal) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.getView<AppCompatTextView>(R.id.tv).text = item
        }
    }

    enum class Type {
        DOLL,
        COIN
    }

    companion object {
        /**
         * The "type" key must match the key that initView reads back.
         */
        fun newInstance(type: Type): AppealDialogFragment {
            val fragment = AppealDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

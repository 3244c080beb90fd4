// The extension properties that the retired Kotlin Android Extensions plugin generated for this
// layout: one per view id that ProductCaughtListFragment uses.
package kotlinx.android.synthetic.main.main_fragment_product_status_list

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orange.doll.R

val Fragment.rv_list: RecyclerView
    get() = requireView().findViewById(R.id.rv_list)
val Fragment.srl_refresh: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.srl_refresh)
val Fragment.ll_split_line: LinearLayout
    get() = requireView().findViewById(R.id.ll_split_line)

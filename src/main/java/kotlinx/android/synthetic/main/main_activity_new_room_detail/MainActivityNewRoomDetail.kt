// The extension properties that the retired Kotlin Android Extensions plugin generated for this
// layout: one per view id that NewRoomDetailActivity uses.
package kotlinx.android.synthetic.main.main_activity_new_room_detail

import android.app.Activity
import com.orange.doll.R
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ezvizuikit.open.EZUIPlayer

/**
 * Each of these getters calls findViewById every time it is read, with no caching. Code that reads
 * one in a loop or a frequent callback repeats the view-tree search, so keep the view in a local
 * where that matters.
 */
val Activity.ll_start_game_container: LinearLayout
    get() = findViewById(R.id.ll_start_game_container)
/**
 * R.id values are shared across layouts and the receiver is any Activity. The property therefore
 * resolves in whichever activity currently holds a view with this id, not only the one that uses
 * this layout.
 */
val Activity.rv_chat_content: RecyclerView
    get() = findViewById(R.id.rv_chat_content)
val Activity.fl_fail_cancel: FrameLayout
    get() = findViewById(R.id.fl_fail_cancel)
val Activity.fl_fail_once_again: FrameLayout
    get() = findViewById(R.id.fl_fail_once_again)
val Activity.fl_fail_fast_recharge: FrameLayout
    get() = findViewById(R.id.fl_fail_fast_recharge)
val Activity.fl_fail_call_staff: FrameLayout
    get() = findViewById(R.id.fl_fail_call_staff)
val Activity.fl_success_cancel: FrameLayout
    get() = findViewById(R.id.fl_success_cancel)
val Activity.fl_success_once_again: FrameLayout
    get() = findViewById(R.id.fl_success_once_again)
val Activity.fl_success_fast_recharge: FrameLayout
    get() = findViewById(R.id.fl_success_fast_recharge)
/**
 * The declared type is the cast applied to the found view. If the view with this id is not an
 * EZUIPlayer, reading the property throws ClassCastException at the caller.
 */
val Activity.player_ui_1: EZUIPlayer
    get() = findViewById(R.id.player_ui_1)
/**
 * A second player with its own id. The two players are looked up independently and can both be in
 * the layout at once.
 */
val Activity.player_ui_2: EZUIPlayer
    get() = findViewById(R.id.player_ui_2)
val Activity.cl_burst_card_container: ConstraintLayout
    get() = findViewById(R.id.cl_burst_card_container)
val Activity.iv_burst_cart_bg: ImageView
    get() = findViewById(R.id.iv_burst_cart_bg)
val Activity.fl_catch: FrameLayout
    get() = findViewById(R.id.fl_catch)
val Activity.fl_catch2: FrameLayout
    get() = findViewById(R.id.fl_catch2)
/**
 * The four direction pads are separate FrameLayouts, so each needs its own listener; nothing in
 * these properties groups them.
 */
val Activity.fl_left: FrameLayout
    get() = findViewById(R.id.fl_left)
val Activity.fl_up: FrameLayout
    get() = findViewById(R.id.fl_up)
val Activity.fl_right: FrameLayout
    get() = findViewById(R.id.fl_right)
val Activity.fl_down: FrameLayout
    get() = findViewById(R.id.fl_down)
/**
 * The two-claw set repeats left, up, right and catch under different ids. Code that handles both
 * sets must look up each one separately.
 */
val Activity.fl_two_claw_machine_left: FrameLayout
    get() = findViewById(R.id.fl_two_claw_machine_left)
val Activity.fl_two_claw_machine_up: FrameLayout
    get() = findViewById(R.id.fl_two_claw_machine_up)
val Activity.fl_two_claw_machine_right: FrameLayout
    get() = findViewById(R.id.fl_two_claw_machine_right)
val Activity.fl_catch_two: FrameLayout
    get() = findViewById(R.id.fl_catch_two)
val Activity.fl_switch_cam: FrameLayout
    get() = findViewById(R.id.fl_switch_cam)
/**
 * The cast succeeds only if the layout's view is an AppCompatImageView or a subclass. A caller may
 * still treat the result as a plain ImageView, because AppCompatImageView extends ImageView.
 */
val Activity.aciv_give_up_burst_card: AppCompatImageView
    get() = findViewById(R.id.aciv_give_up_burst_card)
val Activity.aciv_use_burst_card: AppCompatImageView
    get() = findViewById(R.id.aciv_use_burst_card)
val Activity.aciv_call_staff: AppCompatImageView
    get() = findViewById(R.id.aciv_call_staff)
val Activity.actv_burst_card_count_down: AppCompatTextView
    get() = findViewById(R.id.actv_burst_card_count_down)
val Activity.ll_chat_input: LinearLayout
    get() = findViewById(R.id.ll_chat_input)
/**
 * If the id is missing from the content view, findViewById returns null. The non-null property
 * type then makes the read fail with an exception at once instead of later.
 */
val Activity.et_content: EditText
    get() = findViewById(R.id.et_content)
val Activity.rl_game_not_started_back_container: RelativeLayout
    get() = findViewById(R.id.rl_game_not_started_back_container)
val Activity.cl_coin_recharge_container: ConstraintLayout
    get() = findViewById(R.id.cl_coin_recharge_container)
val Activity.tv_btn_chat: TextView
    get() = findViewById(R.id.tv_btn_chat)
val Activity.ll_chat_content_container: LinearLayout
    get() = findViewById(R.id.ll_chat_content_container)
val Activity.ll_comment: LinearLayout
    get() = findViewById(R.id.ll_comment)
val Activity.tv_btn_comment: TextView
    get() = findViewById(R.id.tv_btn_comment)
val Activity.cl_start_game: ConstraintLayout
    get() = findViewById(R.id.cl_start_game)
val Activity.ll_doll_detail: LinearLayout
    get() = findViewById(R.id.ll_doll_detail)
val Activity.rl_game_started_back_container: RelativeLayout
    get() = findViewById(R.id.rl_game_started_back_container)
val Activity.rl_two_claw_machine_game_started_back_container: RelativeLayout
    get() = findViewById(R.id.rl_two_claw_machine_game_started_back_container)
val Activity.rl_two_claw_machine_game_started_container: RelativeLayout
    get() = findViewById(R.id.rl_two_claw_machine_game_started_container)
val Activity.rl_game_not_started_container: RelativeLayout
    get() = findViewById(R.id.rl_game_not_started_container)
val Activity.rl_game_started_container: RelativeLayout
    get() = findViewById(R.id.rl_game_started_container)
val Activity.cl_lower_claw_fail_container: ConstraintLayout
    get() = findViewById(R.id.cl_lower_claw_fail_container)
val Activity.cl_lower_claw_success_container: ConstraintLayout
    get() = findViewById(R.id.cl_lower_claw_success_container)
val Activity.ll_count_down: LinearLayout
    get() = findViewById(R.id.ll_count_down)
val Activity.ll_two_claw_machine_count_down: LinearLayout
    get() = findViewById(R.id.ll_two_claw_machine_count_down)
val Activity.ll_game_not_started_room_status_container: LinearLayout
    get() = findViewById(R.id.ll_game_not_started_room_status_container)
val Activity.ll_game_started_room_status_container: LinearLayout
    get() = findViewById(R.id.ll_game_started_room_status_container)
val Activity.tv_in_count: TextView
    get() = findViewById(R.id.tv_in_count)
val Activity.tv_coin_count: TextView
    get() = findViewById(R.id.tv_coin_count)
val Activity.tv_coin_count_pay: TextView
    get() = findViewById(R.id.tv_coin_count_pay)
val Activity.tv_fail_coin_count: TextView
    get() = findViewById(R.id.tv_fail_coin_count)
val Activity.tv_success_coin_count: TextView
    get() = findViewById(R.id.tv_success_coin_count)
/**
 * The count-down views are typed AppCompatTextView while the coin counts are plain TextView.
 * Either works for setting text, since AppCompatTextView extends TextView.
 */
val Activity.tv_count_down: AppCompatTextView
    get() = findViewById(R.id.tv_count_down)
val Activity.tv_success_count_down: AppCompatTextView
    get() = findViewById(R.id.tv_success_count_down)
val Activity.tv_fail_count_down: AppCompatTextView
    get() = findViewById(R.id.tv_fail_count_down)
val Activity.tv_two_claw_machine_count_down: AppCompatTextView
    get() = findViewById(R.id.tv_two_claw_machine_count_down)
val Activity.img_success_product: ImageView
    get() = findViewById(R.id.img_success_product)
val Activity.iv_player: ImageView
    get() = findViewById(R.id.iv_player)
val Activity.tv_player_name: TextView
    get() = findViewById(R.id.tv_player_name)
val Activity.text_point: TextView
    get() = findViewById(R.id.text_point)
/**
 * As extensions on Activity, none of these can be read from a Fragment or a view holder; those
 * need their own findViewById on their root view.
 */
val Activity.text_money: TextView
    get() = findViewById(R.id.text_money)

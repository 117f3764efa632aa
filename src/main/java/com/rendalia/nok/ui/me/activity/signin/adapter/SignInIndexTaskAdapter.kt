/*
 * Binds each task category row to its title and to a nested list of its tasks, whose taps go to
 * the activity's onTaskClick.
 */
package com.rendalia.nok.ui.me.activity.signin.adapter

import com.rendalia.nok.ui.me.adapter.SignInTaskListAdapter
import com.rendalia.common.data.TaskCategoryInfo
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemTaskCategoryBinding
import com.rendalia.nok.ui.me.activity.signin.SignInActivity

class SignInIndexTaskAdapter(
    val signInActivity: SignInActivity
) : YbSingleTypeAdapter<TaskCategoryInfo>(layoutRes = R.layout.item_task_category) {

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val binding = ItemTaskCategoryBinding.bind(holder.itemView)
        val info = items.getOrNull(position) ?: return
        binding.categoryTitle.text = info.title
        // A recycled row keeps its nested SignInTaskListAdapter, so a new one is created only when
        // the inner list has none. Each bind then loads this category's task_list into it.
        var adapter = binding.taskList.adapter as SignInTaskListAdapter?
        if (null == adapter) {
            adapter = SignInTaskListAdapter(signInActivity, onTaskClick = signInActivity::onTaskClick)
        }
        binding.taskList.adapter = adapter
        adapter.setData(info.task_list)
    }
}

/*
 * Holds a titled task category with its nullable list of task items.
 */
package com.rendalia.common.data

import java.io.Serializable

data class TaskCategoryInfo(val title: String, val cat_id: String, val task_list: List<TaskItemInfo>?) :
    Serializable

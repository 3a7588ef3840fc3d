package com.google.android.gms.internal.ads

import androidx.paging.PagingConfig

/** The paging configuration of the level lists: pages of 30 puzzles, one pack. */
fun d1_2(): PagingConfig = PagingConfig(pageSize = 30)

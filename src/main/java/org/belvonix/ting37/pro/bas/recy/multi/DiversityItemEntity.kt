/*
 * Marks items for the multi-type adapters; itemType selects each item's provider.
 */
package org.belvonix.ting37.pro.bas.recy.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

interface DiversityItemEntity: MultiItemEntity

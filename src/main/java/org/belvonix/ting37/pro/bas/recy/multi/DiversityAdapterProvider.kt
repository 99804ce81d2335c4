/*
 * Limits library item providers to items that implement DiversityItemEntity.
 */
package org.belvonix.ting37.pro.bas.recy.multi

import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class DiversityAdapterProvider< T: DiversityItemEntity>: BaseItemProvider<T>()

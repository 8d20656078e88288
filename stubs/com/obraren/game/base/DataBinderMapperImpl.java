// Stand-in for the data-binding mapper of a module the app depends on (not served): that module
// has no data-binding layout that the app inflates, so it maps none.
package com.obraren.game.base;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

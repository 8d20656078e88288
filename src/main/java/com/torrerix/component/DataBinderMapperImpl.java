package com.torrerix.component;

import androidx.databinding.DataBinderMapper;

/**
 * 本模块的 data binding 映射：模块里没有 data binding 布局，故不映射任何布局
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}

/*
 * Reply whose result is a list of FuWuBaoBean entries; any other members come from BaseBean.
 */
package com.community.xinyi.bean.RandomRecordDetailBean;

import com.community.xinyi.bean.BaseBean;
import com.community.xinyi.bean.FuWuBaoBean;

import java.util.List;

public class KaiDanBean extends BaseBean {

    public List<FuWuBaoBean> result;

}

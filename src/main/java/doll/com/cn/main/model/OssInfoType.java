/*
 * Subclassing keeps the nested BaseRequestResultBean<OssBean<OssInfoBean>> at runtime so Gson
 * fills both generic levels.
 */
package doll.com.cn.main.model;

import com.google.gson.reflect.TypeToken;

import doll.com.cn.common.base.BaseRequestResultBean;
import app.bean.OssBean;
import app.bean.OssInfoBean;

public final class OssInfoType extends TypeToken<BaseRequestResultBean<OssBean<OssInfoBean>>> {
    OssInfoType() {

    }
}

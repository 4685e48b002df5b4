package com.soltetro.juhe.Library.Service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送后台交互
 */
public class UserService extends JCommonService {

}

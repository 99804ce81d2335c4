package org.cocos2dx.javascript

import org.cocos2dx.lib.Cocos2dxActivity

class AppActivity : Cocos2dxActivity()

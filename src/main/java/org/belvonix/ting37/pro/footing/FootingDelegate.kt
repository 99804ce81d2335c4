/*
 * A process-wide singleton, created lazily on the first getInstance call, that remembers the last
 * reported role fields. Each setter turns null into an empty string, and the fields can change
 * only through these setters. Every onUpLoadRole call returns a new FootingBean.
 */
package org.belvonix.ting37.pro.footing

/**
 * 角色上报入口：新建一次上报（FootingBean），并记住最近上报的角色信息
 */
class FootingDelegate private constructor() {
    var roleGid = ""
        private set
    var roleName = ""
        private set
    var roleLevel = ""
        private set
    var roleServer = ""
        private set

    fun onUpLoadRole(): FootingBean = FootingBean()

    fun roleInfoGid(gid: String?) { roleGid = gid ?: "" }

    fun roleInfoRoleName(name: String?) { roleName = name ?: "" }

    fun roleInfoLevel(level: String?) { roleLevel = level ?: "" }

    fun roleInfoServer(server: String?) { roleServer = server ?: "" }

    companion object {
        private val INSTANCE by lazy { FootingDelegate() }

        @JvmStatic
        fun getInstance(): FootingDelegate = INSTANCE
    }
}

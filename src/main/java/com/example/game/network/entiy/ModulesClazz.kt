package com.example.game.network.entiy

import java.lang.reflect.Type

/** data 要解析成的类型（Class 或 TypeBuilder 构建的泛型） */
class ModulesClazz<T>(val type: Type) {
    constructor(clazz: Class<T>) : this(clazz as Type)
}

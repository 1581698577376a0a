/*
 * Gives each screen a view binding built from its own type argument and a transparent status bar.
 * It also fixes the setup order: content view first, then initV with the saved state, then initC.
 */
package com.fenleMex.mybase

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.fenleMex.mybase.bar.MyBar
import java.lang.reflect.ParameterizedType
import java.sql.SQLException

abstract class BaseAutoActivity<T : ViewBinding> : AppCompatActivity() {

    lateinit var binding: T

    @Throws(SQLException::class)
    abstract fun initV(bundle: Bundle?)

    abstract fun initC()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the view binding type given as the subclass's type argument
        val superclass = javaClass.genericSuperclass
        // Works only when the concrete class extends BaseAutoActivity directly with a concrete
        // binding type, because an intermediate subclass would make this cast fail.
        val aClass = (superclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The generated inflate method is static, so it is invoked with a null receiver.
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)

        MyBar.setMyBarMode(this,false)
        MyBar.setMyBarColor(this,Color.TRANSPARENT)

        initV(savedInstanceState)
        initC()
    }
}

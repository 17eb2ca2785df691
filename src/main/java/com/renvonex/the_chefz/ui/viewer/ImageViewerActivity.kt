package com.renvonex.the_chefz.ui.viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvonex.the_chefz.databinding.FragmentImageViewerBinding

/**
 * Full-screen pager over a list of image URLs, opened on the page the caller names. Each page is
 * an [ImageViewPagerFragment] built by [ImageViewerPagerAdapter].
 */
class ImageViewerActivity : AppCompatActivity() {

    private lateinit var binding: FragmentImageViewerBinding

    companion object {
        const val EXTRA_URLS = "urls"
        const val EXTRA_POSITION = "position"

        /**
         * Null or blank URLs are dropped; the position is clamped to the pages that remain.
         */
        fun startActivity(context: Context, urls: List<String?>, position: Int = 0) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_URLS, ArrayList(urls.filterNot { it.isNullOrBlank() }.map { it!! }))
            intent.putExtra(EXTRA_POSITION, position)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf()
        binding.viewpager.adapter = ImageViewerPagerAdapter(supportFragmentManager, urls)
        if (urls.isNotEmpty()) {
            binding.viewpager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, urls.size - 1)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}

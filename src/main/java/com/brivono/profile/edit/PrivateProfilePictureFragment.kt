/*
 * Shows a profile picture on its own screen. createInstance stores the picture URI in the fragment
 * arguments, and onViewCreated reads it back and loads it with Picasso into the image view. The
 * toolbar's back arrow hands off to the activity's back dispatcher. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.brivono.profile.edit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brivono.common.tools.withParcelable
import com.brivono.common.ui.R
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.profile.databinding.ProfilePictureFragmentBinding

class PrivateProfilePictureFragment : Fragment() {

    private var _binding: ProfilePictureFragmentBinding? = null
    /**
     * Throws if used outside the view lifecycle, that is, before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfilePictureFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize back toolbar
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                // Going through the dispatcher runs any registered back callbacks, just as a
                // system back press would.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        // If there are no arguments or no URI, nothing is loaded and the image view stays empty.
        arguments?.getParcelable<Uri>(KEY_PICTURE_URI)?.let { imageUri ->
            showPicture(imageUri)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references, because the fragment instance can outlive
        // its view.
        _binding = null
    }

    private fun showPicture(imageUri: Uri) {
        // fit() waits for the image view's size and scales the image to it. centerInside keeps the
        // whole image visible without cropping.
        PicassoTools.picasso().load(imageUri)
            .fit()
            .centerInside()
            .into(binding.imageView)
    }

    companion object {

        private const val KEY_PICTURE_URI = "KEY_PICTURE_URI"

        fun createInstance(pictureUri: Uri): PrivateProfilePictureFragment {
            val fragment = PrivateProfilePictureFragment()
            // Keeping the URI in the arguments means it is still there when the system recreates
            // the fragment.
            fragment.arguments = Bundle().withParcelable(KEY_PICTURE_URI, pictureUri)
            return fragment
        }
    }
}

/*
 * Lists the stored user accounts and lets the user toggle an edit mode that makes rows removable.
 * The activity observes the view model's users LiveData, which is reloaded in onResume and after a
 * RESULT_OK result for request code 8. Each SUCCESS emission replaces the adapter items, and an
 * empty list sends the user to LoginActivity on a fresh task. setEditMode relies on the menu items
 * captured in onCreateOptionsMenu to switch the toolbar buttons.
 */
package com.privivio.infantcare.ui.accounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.infantcare.R
import com.privivio.infantcare.ui.login.LoginActivity
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.data.model.User
import timber.log.Timber
import unnamed.AccountsAdapter
import unnamed.BaseActivity
import unnamed.Status as ResourceStatus
import unnamed.UserListViewModel
import javax.inject.Inject

class AccountsActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var editMenuItem: MenuItem? = null
    private var doneMenuItem: MenuItem? = null
    val adapter by lazy { AccountsAdapter(this) }

    /**
     * Created lazily on first access, so viewModelFactory must be injected before viewModel is
     * read.
     */
    val viewModel by viewModels<UserListViewModel> { viewModelFactory }

    fun getUserListViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_accounts)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.manage_accounts)


        with(findViewById(R.id.recyclerView) as RecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AccountsActivity.adapter
        }

        // Observation is tied to this activity's lifecycle, so updates arrive only while it is at
        // least started.
        viewModel.users.observe(this, { observeUsers(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_accounts, menu)

        editMenuItem = menu?.findItem(R.id.action_edit)
        doneMenuItem = menu?.findItem(R.id.action_done)
        // Each newly built menu starts in non-edit mode, which also resets the adapter's removable
        // flag.
        setEditMode(false)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                setEditMode(false)
            }
            R.id.action_edit -> {
                setEditMode(true)
            }
            android.R.id.home -> {
                // The up button goes through onBackPressed, so the caller also receives RESULT_OK.
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Every back navigation reports RESULT_OK with an empty Intent to the caller.
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    /**
     * Before onCreateOptionsMenu runs, both menu items are null and only the adapter changes; the
     * full rebind redraws every row for the new removable state.
     */
    fun setEditMode(editMode: Boolean) {
        editMenuItem?.isVisible = !editMode
        doneMenuItem?.isVisible = editMode
        adapter.removable = editMode
        adapter.notifyDataSetChanged()
    }

    private fun observeUsers(users: Resource<List<User>>?) {
        Timber.d("observeUsers() called with: users = [$users]")
        // A null resource has a null status and falls to the empty else branch, as does any status
        // other than SUCCESS or ERROR.
        when (users?.status) {
            ResourceStatus.SUCCESS -> {
                // A null data payload becomes an empty list, which triggers the login redirect
                // below.
                val list = users?.data?.toMutableList() ?: mutableListOf()
                adapter.items = list
                // No accounts left: go back to login and clear the back stack
                if (list.isEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                    finish()
                }
            }
            ResourceStatus.ERROR -> {
                Toast.makeText(this, users?.message.toString(), Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUsers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only when the result is RESULT_OK and the request code is 8.
        if (resultCode == Activity.RESULT_OK && requestCode == 8) {
            viewModel.loadUsers()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
